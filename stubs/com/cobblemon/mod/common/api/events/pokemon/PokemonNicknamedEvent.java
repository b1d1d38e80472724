// Stand-in for Cobblemon's PokemonNicknamedEvent.
package com.cobblemon.mod.common.api.events.pokemon;

import com.cobblemon.mod.common.pokemon.Pokemon;

import net.minecraft.network.chat.MutableComponent;

/**
 * Unlike Cobblemon's event, this stub has no player and cannot be cancelled.
 */
public class PokemonNicknamedEvent {
    private final Pokemon pokemon;
    private MutableComponent nickname;

    public PokemonNicknamedEvent(Pokemon pokemon, MutableComponent nickname) {
        this.pokemon = pokemon;
        this.nickname = nickname;
    }

    public Pokemon getPokemon() {
        return pokemon;
    }

    public MutableComponent getNickname() {
        return nickname;
    }

    public void setNickname(MutableComponent nickname) {
        this.nickname = nickname;
    }
}
