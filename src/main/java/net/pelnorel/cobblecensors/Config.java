/*
 * Builds a config spec from a builder that is given no entries before build.
 */
package net.pelnorel.cobblecensors;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    static final ModConfigSpec SPEC = BUILDER.build();
}
