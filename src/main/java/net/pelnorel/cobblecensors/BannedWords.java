/*
 * Keeps one shared static list of banned entries and reports whether text contains any of them,
 * ignoring case. The list is replaced as a whole, either from a file read line by line or from a
 * copy of a given list.
 */
package net.pelnorel.cobblecensors;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class BannedWords {
    private static List<String> bannedWords = new ArrayList<>();

    public static void loadBannedWords(Path filePath) {
        try (Stream<String> lines = Files.lines(filePath)) {
            bannedWords = lines
                    .map(String::trim)
                    .filter(line -> !line.isEmpty())
                    .collect(Collectors.toList());
        } catch (IOException e) {
            // A read failure leaves an empty list rather than the previous one, so nothing matches
            // afterwards.
            bannedWords = new ArrayList<>();
        }
    }

    public static void setBannedWords(List<String> words) {
        bannedWords = new ArrayList<>(words);
    }

    public static boolean containsBannedWord(String text) {
        if (text == null) return false;
        String lowerText = text.toLowerCase();
        // Matching is by substring, so the entry "Bad" matches "abadname". An empty list always
        // gives false.
        return bannedWords.stream()
                .anyMatch(word -> lowerText.contains(word.toLowerCase()));
    }
}
