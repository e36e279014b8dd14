/*
 * Starts a server on a fresh temporary folder with the compiled plug-in before each test, sends
 * commands as a player holding qr.create, and checks the PNGs, save.yml, items and map renders,
 * reading images with the ZXing QR reader. Restart tests stop the server and build another on the
 * same folder, so saved codes carry over.
 */
package me.obnovan.qrgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.MapMeta;
import org.bukkit.map.MapRenderer;
import org.bukkit.map.MapView;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the plug-in as its plugin.yml joins it on the stand-in server; its classes are loaded afresh
 * on each start, so the tests reach them only through the server.
 */
class QrgenTest {
	
	@TempDir
	File folder;
	File data;
	Server server;
	JavaPlugin plugin;
	/**
	 * JUnit makes a new test instance per test, so this player and its permissions start fresh
	 * each time.
	 */
	Player player = new Player(new World());
	
	@BeforeEach
	void start() throws Exception {
		data = new File(folder, "plugins/QrGen");
		player.permissions.add("qr.create");
		startServer();
	}
	
	void startServer() throws Exception {
		server = new Server(folder);
		loadPlugin();
	}
	
	void loadPlugin() throws Exception {
		// Loaded from the compiled classes folder, where Server.load finds plugin.yml.
		plugin = server.load(new File("target/classes").toURI().toURL());
	}
	
	/**
	 * Binarizes the image and returns the text of the QR code in it; it throws, failing the test,
	 * when none is found.
	 */
	static String decode(BufferedImage image) throws Exception {
		return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(image)))).getText();
	}
	
	@Test
	void startMakesSaveFile() {
		assertTrue(server.getConsoleSender().messages.get(0).endsWith("Started!"));
		assertTrue(new File(data, "save.yml").isFile());
	}
	
	@Test
	void createGivesMapOfCode() throws Exception {
		server.dispatch(player, "qr create https://example.org/a");
		server.dispatch(player, "qr create https://example.org/b");
		
		assertEquals("https://example.org/a", decode(ImageIO.read(new File(data, "1.png"))));
		assertEquals("https://example.org/b", decode(ImageIO.read(new File(data, "2.png"))));
		// The second create's item is at index 1, and its map id is 1 because the server numbers
		// maps from 0.
		ItemStack item = player.getInventory().items.get(1);
		assertEquals(Material.FILLED_MAP, item.getType());
		assertEquals(1, ((MapMeta) item.getItemMeta()).getMapId());
		YamlConfiguration save = YamlConfiguration.loadConfiguration(new File(data, "save.yml"));
		assertEquals("https://example.org/a", save.get("maps.1.url"));
		// Map ids start at 0 while code ids start at 1, so code 1 sits on map 0.
		assertEquals(0, save.get("maps.1.mapId"));
		assertEquals(new File(data, "1.png").getAbsolutePath(), save.get("maps.1.path"));
		assertEquals("https://example.org/b", decode(Bukkit.getMap(1).render(player).image));
	}
	
	@Test
	void wrongArgumentsAndMissingPermission() {
		for(String line : new String[] {"qr", "qr foo", "qr create"}) {
			server.dispatch(player, line);
		}
		assertEquals(3, player.messages.size());
		assertTrue(player.messages.stream().allMatch(message -> message.endsWith("Invalid arguments")));
		
		Player guest = new Player(new World());
		server.dispatch(guest, "qr create https://example.org/a");
		assertTrue(guest.messages.isEmpty());
		assertTrue(guest.getInventory().items.isEmpty());
		assertFalse(new File(data, "1.png").exists());
	}
	
	@Test
	void tabCompletesCreate() {
		// An empty first word is a prefix of create, so it is offered.
		assertEquals(List.of("create"), server.tabComplete(player, "qr "));
		assertEquals(List.of("create"), server.tabComplete(player, "qr cr"));
		assertEquals(List.of(), server.tabComplete(player, "qr x"));
		// The trailing space makes an empty second argument, and only the first argument is
		// completed.
		assertEquals(List.of(), server.tabComplete(player, "qr create "));
	}
	
	@Test
	void restartDrawsSavedCodes() throws Exception {
		server.dispatch(player, "qr create https://example.org/a");
		// Stopping writes the map count, so the next server on this folder rebuilds map 0 before
		// the plug-in loads and draws on it.
		server.stop();
		
		server = new Server(folder);
		MapView map = Bukkit.getMap(0);
		MapRenderer serverRenderer = map.getRenderers().get(0);
		loadPlugin();
		
		// Loading must swap the map's earlier renderer for its own, leaving exactly one.
		assertEquals(1, map.getRenderers().size());
		assertNotSame(serverRenderer, map.getRenderers().get(0));
		assertEquals("https://example.org/a", decode(map.render(player).image));
	}
	
	@Test
	void missingImageDrawsNullAndLoadStillEnables() throws Exception {
		server.dispatch(player, "qr create https://example.org/a");
		server.stop();
		// The image goes while no server runs, so the next start reads a save entry whose PNG is
		// gone.
		new File(data, "1.png").delete();
		assertEquals(List.of("Null"), Bukkit.getMap(0).render(player).texts);
		
		startServer();
		// The new code gets id 2 because loading lists the saved code before reading its image.
		server.dispatch(player, "qr create https://example.org/b");
		assertEquals("https://example.org/b", decode(ImageIO.read(new File(data, "2.png"))));
	}
	
	@Test
	void removeConfigDropsEntry() throws Exception {
		server.dispatch(player, "qr create https://example.org/a");
		
		// getInstance is static, hence the null target; the class comes from the plug-in's own
		// loader.
		Object manager = plugin.getClass().getClassLoader().loadClass("me.obnovan.qrgen.save.QRSaveManager").getMethod("getInstance").invoke(null);
		manager.getClass().getMethod("removeConfig", int.class).invoke(manager, 1);
		assertNull(YamlConfiguration.loadConfiguration(new File(data, "save.yml")).get("maps.1"));
	}
	
	@Test
	void stopSaysStopped() throws Exception {
		server.stop();
		List<String> console = server.getConsoleSender().messages;
		assertTrue(console.get(console.size() - 1).endsWith("Stopped!"));
	}
}
