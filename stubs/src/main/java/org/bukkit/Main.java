// Stand-in for a Minecraft server: it loads the jars in plugins/ of its folder and enables them,
// takes each line of standard input as a command typed by one player, and draws the maps.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import javax.imageio.ImageIO;

import org.bukkit.entity.Player;
import org.bukkit.map.MapView;

public class Main {

    /**
     * The folder is the first argument. A line that ends in a Tab asks for the completions of its
     * last word; "stop" or the end of input stops the server.
     */
    public static void main(String[] args) throws Exception {
        File folder = new File(args.length > 0 ? args[0] : ".");
        Server server = new Server(folder);
        File[] jars = new File(folder, "plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            server.load(jar.toURI().toURL());
        }
        // The player holds what the plug-ins declare, as an operator would.
        Player player = new Player(new World());
        player.permissions.addAll(server.permissions);

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line = "";
        do {
            try {
                if (line.endsWith("\t")) {
                    System.out.println(server.tabComplete(player, line.substring(0, line.length() - 1)));
                } else if (!line.isEmpty()) {
                    server.dispatch(player, line);
                }
                drawMaps(server, player, new File(folder, "maps"));
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        } while ((line = in.readLine()) != null && !line.equals("stop"));
        server.stop();
    }

    /** Renders every map, as a client showing it would, into maps/id.png. */
    private static void drawMaps(Server server, Player player, File mapFolder) throws Exception {
        mapFolder.mkdirs();
        for (MapView map : server.maps) {
            ImageIO.write(map.render(player).image, "png", new File(mapFolder, map.getId() + ".png"));
        }
    }
}
