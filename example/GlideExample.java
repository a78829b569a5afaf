import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.allatix.moreelytras.init.MoreElytrasModItems;

/**
 * The host's part: loads the mod into the stand-in, then glides 40 server ticks in the diamond
 * elytra chestplate, printing the speed every 20 ticks.
 */
public class GlideExample {
	public static void main(String[] args) {
		Minecraft minecraft = Minecraft.launch();
		ServerPlayer player = minecraft.f_91074_.server;
		player.m_8061_(EquipmentSlot.CHEST, new ItemStack(MoreElytrasModItems.DIAMOND_ELYTRA_CHESTPLATE.get()));
		player.m_20256_(new Vec3(0.6, -0.1, 0.8));
		System.out.println("gliding: " + player.m_36319_());
		// The loop prints at ticks 0, 20 and 40 and breaks before ticking at 40, so exactly 40
		// server ticks run between the first print and the last.
		for (int tick = 0;; tick++) {
			if (tick % 20 == 0) {
				Vec3 speed = player.m_20184_();
				// The horizontal speed is the hypotenuse of the two components the label calls
				// horizontal.
				System.out.printf("tick %d: horizontal speed %.4f, vertical %.4f%n", tick, Math.hypot(speed.m_7096_(), speed.m_7094_()), speed.m_7098_());
			}
			if (tick == 40)
				break;
			minecraft.tickServer();
		}
	}
}
