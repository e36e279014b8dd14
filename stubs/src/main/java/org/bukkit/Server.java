// Stand-in for the Bukkit API of a Minecraft server: the server, which loads plug-ins from their
// plugin.yml, keeps the maps of its world and hands commands to the plug-ins.
package org.bukkit;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.map.MapView;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    final List<MapView> maps = new ArrayList<>();
    final Set<String> permissions = new HashSet<>();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final File folder;
    // Like a world's idcounts file, it keeps how many maps were made, so their ids outlive a restart.
    private final File idCounts;

    public Server(File folder) throws IOException {
        this.folder = folder;
        idCounts = new File(folder, "idcounts");
        int known = idCounts.exists() ? Integer.parseInt(Files.readString(idCounts.toPath()).trim()) : 0;
        while (maps.size() < known) {
            maps.add(new MapView(maps.size()));
        }
        Bukkit.server = this;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    MapView createMap(World world) {
        MapView map = new MapView(maps.size());
        maps.add(map);
        return map;
    }

    MapView getMap(int id) {
        return id >= 0 && id < maps.size() ? maps.get(id) : null;
    }

    /**
     * Loads and enables the plug-in at this URL from its plugin.yml: its main class is created,
     * its data folder is plugins/name and the commands of plugin.yml are bound to it.
     */
    @SuppressWarnings("unchecked")
    public JavaPlugin load(URL url) throws Exception {
        // The plug-in's own classes come first, so each load starts them afresh even when the
        // class path holds them too, as in tests.
        URLClassLoader loader = new URLClassLoader(new URL[] {url}, getClass().getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    try {
                        return loaded != null ? loaded : findClass(name);
                    } catch (ClassNotFoundException exc) {
                        return super.loadClass(name, resolve);
                    }
                }
            }
        };
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        Map<String, PluginCommand> own = new HashMap<>();
        for (Object name : ((Map<?, ?>) description.getOrDefault("commands", Map.of())).keySet()) {
            own.put((String) name, new PluginCommand());
        }
        permissions.addAll(((Map<String, ?>) description.getOrDefault("permissions", Map.of())).keySet());
        commands.putAll(own);

        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugin.init(new File(folder, "plugins/" + description.get("name")), own);
        plugins.add(plugin);
        plugin.onEnable();
        return plugin;
    }

    /** Runs a command line as typed by the sender, without its slash. */
    public void dispatch(CommandSender sender, String line) {
        String[] words = line.split(" ");
        PluginCommand command = commands.get(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    /** The completions of the last word of a command line. */
    public List<String> tabComplete(CommandSender sender, String line) {
        String[] words = line.split(" ", -1);
        PluginCommand command = commands.get(words[0]);
        return command == null ? List.of() : command.tabComplete(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public void stop() throws IOException {
        for (JavaPlugin plugin : plugins) {
            plugin.onDisable();
        }
        Files.writeString(idCounts.toPath(), String.valueOf(maps.size()));
    }
}
