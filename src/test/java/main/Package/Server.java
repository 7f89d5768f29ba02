package main.Package;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

/**
 * Runs the stand-in server's console with the plug-in as a user does: lines in, printed lines out,
 * each run in its own JVM, since the plug-in keeps its state in static fields.
 */
final class Server {

	static final String MAP = resource("map.txt");

	/** A fresh working folder whose config.yml makes every generator pig die at the first hit. */
	static Path folder(int pigHealth) throws IOException {
		Path dir = Files.createTempDirectory("dbm");
		Files.createDirectories(dir.resolve("plugins/DBM"));
		// The only key written; play() passes 1.
		Files.writeString(dir.resolve("plugins/DBM/config.yml"), "PigHealth: " + pigHealth + "\n");
		return dir;
	}

	/** The ready map, then the lines, in a fresh folder. */
	static String play(String... lines) throws Exception {
		return run(folder(1), MAP + String.join("\n", lines));
	}

	/** Killer and survivors join the ready map, pick their teams and start a round. */
	static String round(String killer, String... survivors) {
		StringBuilder s = new StringBuilder("join " + killer + "\n");
		for (String name : survivors) {
			s.append("join ").append(name).append("\n");
		}
		s.append(killer).append(" use 0\n").append(killer).append(" click 3\n");
		for (String name : survivors) {
			s.append(name).append(" use 0\n").append(name).append(" click 5\n");
		}
		// wait 4 lets the 3-second start countdown run out before the next lines.
		return s.append(killer).append(" /start\nwait 4\n").toString();
	}

	static String run(Path dir, String lines) throws Exception {
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		Process p = new ProcessBuilder(java, "-Dbstats.relocatecheck=false", "-cp", System.getProperty("java.class.path"), "server.Console")
				.directory(dir.toFile()).redirectErrorStream(true).start();
		// Closing stdin ends the console's input; reading all output before waitFor keeps a full
		// pipe from stalling the child.
		try (OutputStream in = p.getOutputStream()) {
			in.write((lines + "\n").getBytes(StandardCharsets.UTF_8));
		}
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// Fails if the child has not exited within 120 seconds once its output has ended.
		assertTrue(p.waitFor(120, TimeUnit.SECONDS));
		return out;
	}

	private static String resource(String name) {
		try (InputStream in = Server.class.getResourceAsStream("/" + name)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

}
