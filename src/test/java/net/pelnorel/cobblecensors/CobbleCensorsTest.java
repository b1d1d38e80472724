/*
 * Runs the mod end to end: each test points the game directory at a temp folder, constructs
 * CobbleCensors, posts nickname events through Cobblemon's event and reads back the result. A
 * nickname holding a banned word comes back as one '#' per character, so the 11-letter BigShItHead
 * becomes 11 '#'.
 */
package net.pelnorel.cobblecensors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.api.events.pokemon.PokemonNicknamedEvent;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.Species;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.loading.FMLPaths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CobbleCensorsTest {
    @TempDir
    Path gameDir;

    private void start() {
        // gameDir must be set before construction so the word list resolves under the temp folder
        // instead of the default run folder.
        FMLPaths.gameDir = gameDir;
        new CobbleCensors(BusBuilder.builder().build(), new ModContainer());
    }

    /**
     * Returns the nickname left after every listener has run, or null when the event ends with
     * none; a null input posts an event with no nickname.
     */
    private static String rename(String nickname) {
        PokemonNicknamedEvent event = new PokemonNicknamedEvent(new Pokemon(new Species("Eevee")),
                nickname != null ? Component.literal(nickname) : null);
        CobblemonEvents.POKEMON_NICKNAMED.post(event);
        return event.getNickname() != null ? event.getNickname().getString() : null;
    }

    @Test
    void firstStartCopiesTheBundledListAndKeepsLaterEdits() throws Exception {
        start();
        Path file = gameDir.resolve("config/cobblecensors/banned_words.txt");
        assertTrue(Files.readAllLines(file).contains("shit"));
        assertEquals("Sparky", rename("Sparky"));

        // Appending "sparky" and starting again checks that the existing file is reread and not
        // overwritten by the bundled copy.
        Files.writeString(file, "sparky\n", StandardOpenOption.APPEND);
        start();
        assertTrue(Files.readAllLines(file).contains("sparky"));
        assertEquals("######", rename("Sparky"));
    }

    @Test
    void censorsNicknamesHoldingABannedWord() {
        start();
        assertEquals("###########", rename("BigShItHead"));
        assertEquals("####", rename("####"));
        assertNull(rename(null));
    }
}
