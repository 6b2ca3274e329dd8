// Stand-in for Fabric's launcher and the game loop: it loads the mods, then runs a tick and a frame for each command.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_746;
import net.minecraft.class_9779;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class KnotClient {
    private static final Map<String, List<Method>> TAILS = new HashMap<>();

    public static void main(String[] args) throws Exception {
        boot(Path.of(args.length > 1 && args[0].equals("--gameDir") ? args[1] : "."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            run(line).forEach(System.out::println);
        }
    }

    /** Reads each fabric.mod.json on the class path, applies its mixin configs, then runs its entrypoints. */
    public static void boot(Path gameDir) throws Exception {
        FabricLoader.getInstance().gameDir = gameDir;
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(KnotClient.class.getClassLoader().getResources("fabric.mod.json"))) {
            JsonObject mod = read(url);
            mods.add(mod);
            for (JsonElement config : mod.getAsJsonArray("mixins")) {
                applyMixins(read(KnotClient.class.getClassLoader().getResource(config.getAsString())));
            }
        }
        for (String kind : List.of("main", "client")) {
            for (JsonObject mod : mods) {
                for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
                    Object entrypoint = Class.forName(entry.getAsString()).getDeclaredConstructor().newInstance();
                    if (kind.equals("main")) {
                        ((ModInitializer) entrypoint).onInitialize();
                    } else {
                        ((ClientModInitializer) entrypoint).onInitializeClient();
                    }
                }
            }
        }
    }

    private static void applyMixins(JsonObject config) throws Exception {
        URL refmap = KnotClient.class.getClassLoader().getResource(config.get("refmap").getAsString());
        JsonObject mappings = read(refmap).getAsJsonObject("mappings");
        for (String side : List.of("mixins", "client")) {
            for (JsonElement name : config.has(side) ? config.getAsJsonArray(side).asList() : List.<JsonElement>of()) {
                String mixin = config.get("package").getAsString() + "." + name.getAsString();
                for (Method method : Class.forName(mixin).getDeclaredMethods()) {
                    Inject inject = method.getAnnotation(Inject.class);
                    // Only TAIL injections are wired; real Mixin also applies other injection
                    // points such as HEAD, which this stub skips.
                    if (inject != null && inject.at()[0].value().equals("TAIL")) {
                        method.setAccessible(true);
                        for (String target : inject.method()) {
                            String mapped = mappings.getAsJsonObject(mixin.replace('.', '/')).get(target).getAsString();
                            TAILS.computeIfAbsent(mapped, key -> new ArrayList<>()).add(method);
                        }
                    }
                }
            }
        }
    }

    /** Called where a stand-in method ends: runs each method injected at its TAIL on a new mixin instance. */
    public static void tail(String target, Object... args) {
        for (Method method : TAILS.getOrDefault(target, List.of())) {
            Object[] withInfo = Arrays.copyOf(args, args.length + 1);
            withInfo[args.length] = new CallbackInfo(method.getName(), false);
            try {
                // Unlike Mixin, which merges the handler into the target class so it runs on the
                // target object, this builds a fresh mixin instance for each call and never passes
                // a cancellable CallbackInfo.
                method.invoke(method.getDeclaringClass().getDeclaredConstructor().newInstance(), withInfo);
            } catch (ReflectiveOperationException exception) {
                throw new IllegalStateException(exception);
            }
        }
    }

    /** Runs one command, one client tick and one frame, and returns what the frame drew. */
    public static List<String> run(String command) {
        class_310 client = class_310.method_1551();
        String[] words = command.trim().split(" +");
        if (words[0].equals("health")) {
            if (client.field_1724 == null) {
                client.field_1724 = new class_746();
            }
            client.field_1724.health = Float.parseFloat(words[1]);
        } else if (words[0].equals("key") && client.screen != null) {
            if (words[1].equals("256")) {
                client.screen.method_25419();
            }
        } else if (words[0].equals("key")) {
            int code = Integer.parseInt(words[1]);
            if (code == 290) {
                client.field_1690.field_1842 = !client.field_1690.field_1842;
            }
            KeyBindingHelper.BINDINGS.stream().filter(binding -> binding.code == code).forEach(binding -> binding.press());
        } else if (words[0].equals("click") && client.screen != null) {
            for (class_4185 button : client.screen.buttons) {
                if (button.click(Integer.parseInt(words[1]), Integer.parseInt(words[2]))) {
                    break;
                }
            }
        }
        ClientTickEvents.END_CLIENT_TICK.forEach(handler -> handler.onEndTick(client));
        class_332 context = new class_332();
        client.hud.method_1753(context, new class_9779());
        if (client.screen != null) {
            client.screen.method_25394(context, 0, 0, 0);
        }
        return context.draws;
    }

    private static JsonObject read(URL url) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(url.openStream())) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
