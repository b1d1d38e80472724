// Stand-in for Cobblemon's CobblemonEvents: the nickname event keeps its listeners and posts to them.
package com.cobblemon.mod.common.api.events;

import com.cobblemon.mod.common.api.Priority;
import com.cobblemon.mod.common.api.events.pokemon.PokemonNicknamedEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CobblemonEvents {
    public static final Observable<PokemonNicknamedEvent> POKEMON_NICKNAMED = new Observable<>();

    public static class Observable<T> {
        private final List<Function1<T, Unit>> listeners = new ArrayList<>();

        /**
         * This stub ignores priority and runs listeners in subscription order, whereas Cobblemon
         * orders them by priority.
         */
        public void subscribe(Priority priority, Function1<T, Unit> listener) {
            listeners.add(listener);
        }

        public void post(T event) {
            listeners.forEach(listener -> listener.invoke(event));
        }
    }
}
