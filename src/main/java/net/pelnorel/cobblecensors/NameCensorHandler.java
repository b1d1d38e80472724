/*
 * Subscribes to Cobblemon's nickname event and replaces any nickname containing a banned entry
 * with a run of '#' of the same length. The subscription is made in the constructor, so creating
 * an instance is what turns censoring on. Each further instance adds another subscriber.
 */
package net.pelnorel.cobblecensors;

import com.cobblemon.mod.common.api.Priority;
import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.api.events.pokemon.PokemonNicknamedEvent;
import com.mojang.logging.LogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

import org.slf4j.Logger;

public class NameCensorHandler {
    public static final String MOD_ID = "cobblecensors";
    private static final Logger LOGGER = LogUtils.getLogger();

    public NameCensorHandler() {
        CobblemonEvents.POKEMON_NICKNAMED.subscribe(Priority.NORMAL, new Function1<PokemonNicknamedEvent, Unit>() {
            @Override
            public Unit invoke(PokemonNicknamedEvent event) {
                onSetNickname(event);
                return Unit.INSTANCE;
            }
        });
    }

    private void onSetNickname(PokemonNicknamedEvent event) {
        MutableComponent nickname = event.getNickname();
        // A null nickname is treated as an empty string, so the checks below never see null.
        String newName = nickname != null ? nickname.getString() : "";
        String species = event.getPokemon().getSpecies().getName();

        LOGGER.info("Pokemon: '{}', Attempted nickname: '{}', length: {}",
                species,
                newName,
                newName.length());

        // If the nickname is already censored, leave it as is
        if (newName.matches("^#+$")) {
            // A name made only of '#', such as this method's own output, passes unchanged without
            // a word check.
            LOGGER.info("Nickname is already censored: '{}', skipping", newName);
            return;
        }

        if (BannedWords.containsBannedWord(newName)) {
            // The new char array holds only '\0' characters, and each becomes '#'. For example,
            // the 7-character "badname" becomes "#######". Length counts UTF-16 units.
            String censored = new String(new char[newName.length()]).replace('\0', '#');
            LOGGER.info("Censoring to: '{}', length: {}", censored, censored.length());
            // Only the event's nickname is replaced. The entered name survives in the log line
            // above.
            event.setNickname(Component.literal(censored));
        }
    }
}
