// Stand-in for Minecraft 1.20.1's client: one player on an integrated server, with no window; the host drives ticks, keys and drawing.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;

public class Minecraft {
	/** Host: the gui-scaled size of the stand-in's window. */
	public static final int WIDTH = 427, HEIGHT = 240;
	private static final Minecraft INSTANCE = new Minecraft();
	private final EntityModelSet entityModels = new EntityModelSet();
	public final Font f_91062_ = new Font();
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	/** Host: the integrated server's level. */
	public ServerLevel serverLevel;

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public EntityModelSet m_167973_() {
		return entityModels;
	}

	/** Host: loads the mod on first use, then joins a new world as one player, paired on server and client. */
	public static Minecraft launch() {
		ModLoader.load();
		INSTANCE.m_91152_(null);
		INSTANCE.serverLevel = new ServerLevel();
		INSTANCE.f_91073_ = new ClientLevel();
		ServerPlayer player = new ServerPlayer(INSTANCE.serverLevel);
		INSTANCE.serverLevel.m_7967_(player);
		INSTANCE.f_91074_ = new LocalPlayer(INSTANCE.f_91073_, player);
		return INSTANCE;
	}

	/** Host: one tick of the integrated server. */
	public void tickServer() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		serverLevel.tickEntities();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	/** Host: one client tick. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (f_91080_ != null)
			f_91080_.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/** Host: a key goes to the open screen, or else to the key mappings. */
	public void pressKey(int key) {
		if (f_91080_ != null)
			f_91080_.m_7933_(key, 0, 0);
		else
			KeyMapping.set(key, true);
	}

	public void releaseKey(int key) {
		KeyMapping.set(key, false);
	}

	/** Host: draws one frame, the HUD and then the open screen, and returns what was drawn. */
	public GuiGraphics render() {
		GuiGraphics graphics = new GuiGraphics();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(graphics));
		if (f_91080_ != null)
			f_91080_.m_88315_(graphics, 0, 0, 0);
		return graphics;
	}

	public void m_91152_(Screen screen) {
		if (f_91080_ != null)
			f_91080_.removed();
		f_91080_ = screen;
		if (screen != null)
			screen.init(this, WIDTH, HEIGHT);
	}

	/** Host: reads a texture from the classpath; a missing one fails. */
	public static byte[] loadTexture(ResourceLocation texture) {
		String path = "assets/" + texture.m_135827_() + "/" + texture.m_135815_();
		try (var in = Minecraft.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalStateException("Missing texture " + texture);
			return in.readAllBytes();
		} catch (java.io.IOException e) {
			throw new IllegalStateException("Unreadable texture " + texture, e);
		}
	}
}
