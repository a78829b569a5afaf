/*
 * Runs per call with an entity and its elytra stack. It holds the stack's m_41773_ value at
 * m_41776_() - 2 and ends a player's glide at that limit. While the entity glides, it applies
 * MobEffects.f_19595_ for 300 ticks at amplifier 0 whenever the entity's level gives false from
 * m_5776_. Also while gliding, when SpeedCooldown is clear, it sets that flag and queues a task 20
 * ticks later that clears it and multiplies horizontal velocity by 1.1 if the entity still glides.
 */
package net.allatix.moreelytras.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.allatix.moreelytras.MoreElytrasMod;
import net.allatix.moreelytras.network.MoreElytrasModVariables;

public class EmeraldElytraOnTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Keep the elytra from breaking and stop gliding once it is nearly worn out
		if (itemstack.m_41773_() >= itemstack.m_41776_() - 2) {
			// For example, with m_41776_() at 100, values of 98 or more are reset to 98, so the
			// value never passes that limit through this path.
			itemstack.m_41721_(itemstack.m_41776_() - 2);
			if (entity instanceof Player _player && _player.m_21255_())
				_player.m_36321_();
		}
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21255_()) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19595_, 300, 0));
			// The flag test sits inside the gliding check, after the effect, so the effect is
			// reapplied on every gliding call, even during the 20-tick cooldown.
			if (!(entity.getCapability(MoreElytrasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MoreElytrasModVariables.PlayerVariables())).SpeedCooldown) {
				entity.getCapability(MoreElytrasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.SpeedCooldown = true;
							capability.syncPlayerVariables(entity);
						});
				// After 20 ticks, clear the cooldown and boost horizontal speed if still gliding
				MoreElytrasMod.queueServerWork(20, () -> {
					entity.getCapability(MoreElytrasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.SpeedCooldown = false;
								capability.syncPlayerVariables(entity);
							});
					if (entity instanceof LivingEntity _livingEntityNow && _livingEntityNow.m_21255_()) {
						// With a factor of 1.1, horizontal components 1.0 and -0.5 become 1.1 and
						// -0.55, and the middle component stays as it was.
						entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() * 1.1, entity.m_20184_().m_7098_(),
								entity.m_20184_().m_7094_() * 1.1));
					}
				});
			}
		}
	}
}
