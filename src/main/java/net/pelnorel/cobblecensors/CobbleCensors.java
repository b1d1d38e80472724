/*
 * On mod construction, makes sure a per-mod config directory and an editable banned-words file
 * exist, seeding that file from the bundled resource the first time. It then merges the bundled
 * entries with the config entries into BannedWords before creating the nickname handler. The
 * bundled list is read separately from the config copy, so deleting an entry from the config file
 * does not unban it. Event listeners and the config spec are registered only after the word list
 * is in place.
 */
package net.pelnorel.cobblecensors;

import com.mojang.logging.LogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.slf4j.Logger;

@Mod(CobbleCensors.MOD_ID)
public class CobbleCensors {
    public static final String MOD_ID = "cobblecensors";
    private static final Logger LOGGER = LogUtils.getLogger();

    public CobbleCensors(IEventBus modEventBus, ModContainer modContainer) {
        Path configDir = FMLPaths.CONFIGDIR.get();
        Path modConfigDir = configDir.resolve(MOD_ID);

        // Set up the config file and load banned words from assets and config
        try {
            // Create mod config directory if it doesn't exist
            if (!Files.exists(modConfigDir)) {
                // createDirectories also creates any missing parent directories and does not fail
                // if the directory already exists.
                Files.createDirectories(modConfigDir);
            }

            // Get config banned words file
            Path configBannedWordsFile = modConfigDir.resolve("banned_words.txt");

            // Copy default banned words if config file doesn't exist
            if (!Files.exists(configBannedWordsFile)) {
                // This runs only when the config file is absent, so a file the user has edited is
                // never overwritten by the defaults.
                try (InputStream defaultFileStream =
                             getClass().getClassLoader().getResourceAsStream("assets/" + MOD_ID + "/banned_words.txt")) {
                    if (defaultFileStream != null) {
                        Files.copy(defaultFileStream, configBannedWordsFile);
                        LOGGER.info("Copied default banned_words.txt to config directory");
                    } else {
                        LOGGER.error("Failed to find default banned_words.txt in resources");
                        // An empty file is created so the read below still succeeds and later
                        // starts skip this copy step.
                        Files.createFile(configBannedWordsFile);
                    }
                }
            }

            // Load banned words from assets directly
            List<String> assetsBannedWords = loadBannedWordsFromAssets();

            // Load additional banned words from config if it exists
            List<String> configBannedWords = new ArrayList<>();
            // Entries are trimmed and blank lines are dropped, the same way as for the bundled
            // list, so surrounding spaces in the config never change matching.
            if (Files.exists(configBannedWordsFile)) {
                try (Stream<String> lines = Files.lines(configBannedWordsFile)) {
                    configBannedWords = lines
                            .map(String::trim)
                            .filter(line -> !line.isEmpty())
                            .collect(Collectors.toList());
                }
            }

            // Combine both word lists
            List<String> combinedList = new ArrayList<>(assetsBannedWords);
            // Duplicates are removed by exact string equality, with the bundled order first. "Bad"
            // and "bad" are both kept, although matching ignores case, so such pairs only add
            // redundant checks.
            for (String word : configBannedWords) {
                if (!combinedList.contains(word)) {
                    combinedList.add(word);
                }
            }

            // This is reached only if every step above succeeded. An IOException anywhere skips it
            // and leaves BannedWords with its initial empty list, so no nickname is censored.
            BannedWords.setBannedWords(combinedList);

        } catch (IOException e) {
            LOGGER.error("Failed to load banned words", e);
        }

        // Initialize name handler
        new NameCensorHandler();

        modEventBus.addListener(this::commonSetup);
        // Registering the instance lets the bus call its @SubscribeEvent instance methods, such as
        // onServerStarting.
        NeoForge.EVENT_BUS.register(this);
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Returns an empty list when the resource is missing or unreadable, so the merge can still go
     * ahead with the config entries alone. The reader uses the platform default charset.
     */
    private List<String> loadBannedWordsFromAssets() {
        List<String> assetsBannedWords = new ArrayList<>();
        try (InputStream is = getClass().getClassLoader().getResourceAsStream("assets/" + MOD_ID + "/banned_words.txt")) {
            if (is != null) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
                    assetsBannedWords = reader.lines()
                            .map(String::trim)
                            .filter(line -> !line.isEmpty())
                            .collect(Collectors.toList());
                }
                LOGGER.info("Loaded {} banned words from assets", assetsBannedWords.size());
            } else {
                LOGGER.warn("Could not find banned_words.txt in assets");
            }
        } catch (IOException e) {
            LOGGER.error("Error loading banned words from assets", e);
        }
        return assetsBannedWords;
    }

    private void commonSetup(FMLCommonSetupEvent event) {
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

    /**
     * The annotation registers this class on the mod bus automatically, and only on the client
     * side.
     */
    @EventBusSubscriber(modid = MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
        }
    }
}
