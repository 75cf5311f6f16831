// Example: does the host's part. Loads the mod as the client does, starts the stand-in server, puts one
// player in the overworld, then runs each typed line (such as "crtp 100 200") as that player's command.
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class ExampleServer {
	public static void main(String[] args) throws Exception {
		// The mod is loaded before the server is built, the same order every test follows.
		ModLoader.load(Dist.CLIENT);
		MinecraftServer server = new MinecraftServer();
		server.start();
		ServerPlayer player = new ServerPlayer(server.m_129880_(Level.f_46428_));
		System.out.println("Type a command, such as: crtp 100 200");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		// The loop ends when readLine returns null at end of input.
		for (String line; (line = in.readLine()) != null;) {
			try {
				// A fresh source is built for each line at the player's current position, so each
				// command starts from wherever the last one left the player.
				server.getDispatcher().execute(line, new CommandSourceStack((ServerLevel) player.m_9236_(), new Vec3(player.getX(), player.getY(), player.getZ()), player));
				System.out.printf("x=%.1f y=%.1f z=%.1f%n", player.getX(), player.getY(), player.getZ());
			} catch (CommandSyntaxException e) {
				System.out.println("Error: " + e.getMessage());
			}
		}
	}
}
