// Stand-in for NeoForge's FMLPaths: the config folder under a game dir that the start sets.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public static Path gameDir = Path.of("run");

    public Path get() {
        return gameDir.resolve("config");
    }
}
