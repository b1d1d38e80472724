/*
 * Checks BannedWords loading and matching against a temp file: entries are trimmed, blank lines
 * are skipped, matches ignore case and hit substrings, and null input is not a match.
 */
package net.pelnorel.cobblecensors;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BannedWordsTest {
    @Test
    void loadsTrimmedWordsAndSkipsBlankLines(@TempDir Path dir) throws Exception {
        Path file = Files.writeString(dir.resolve("words.txt"), "  Grub \n\n   \nmoss\n");
        BannedWords.loadBannedWords(file);
        assertTrue(BannedWords.containsBannedWord("bigGRUBby"));
        assertTrue(BannedWords.containsBannedWord("Moss"));
        assertFalse(BannedWords.containsBannedWord("Pikachu"));
        assertFalse(BannedWords.containsBannedWord(null));

        // Loading a path that does not exist must clear the earlier list rather than keep it, so
        // "grub" stops matching.
        BannedWords.loadBannedWords(dir.resolve("missing.txt"));
        assertFalse(BannedWords.containsBannedWord("grub"));
    }
}
