// The start: plays NeoForge's loader, which loads the mod, and Cobblemon, which posts a rename per input line.
package host;

import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.api.events.pokemon.PokemonNicknamedEvent;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.Species;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.pelnorel.cobblecensors.CobbleCensors;

public class GameStart {
    public static void main(String[] args) {
        FMLPaths.gameDir = Path.of(args.length > 0 ? args[0] : "run");
        IEventBus modBus = BusBuilder.builder().build();
        new CobbleCensors(modBus, new ModContainer());
        // NeoForge finds @EventBusSubscriber classes by scanning, but here the class is registered
        // on the mod bus by hand.
        modBus.register(CobbleCensors.ClientModEvents.class);
        modBus.post(new FMLCommonSetupEvent());
        // Client setup always fires here, whereas NeoForge fires it only on the client dist.
        modBus.post(new FMLClientSetupEvent());
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());

        new BufferedReader(new InputStreamReader(System.in)).lines()
                .map(String::trim)
                .filter(line -> !line.isEmpty())
                .forEach(line -> {
                    String[] parts = line.split("\\s+", 2);
                    PokemonNicknamedEvent event = new PokemonNicknamedEvent(new Pokemon(new Species(parts[0])),
                            parts.length > 1 ? Component.literal(parts[1]) : null);
                    CobblemonEvents.POKEMON_NICKNAMED.post(event);
                    MutableComponent nickname = event.getNickname();
                    System.out.println(parts[0] + " -> " + (nickname != null ? nickname.getString() : null));
                });
    }
}
