/*
 * Runs per call with an entity and its elytra stack. It first holds the stack's m_41773_ value at
 * m_41776_() - 2, ending a player's glide at that limit. Then, while the entity glides with
 * SpeedCooldown clear, it sets and syncs SpeedCooldown and queues server work that runs 20 ticks
 * later. That work clears the flag and scales horizontal velocity by 1.15 if the entity still
 * glides. The SpeedCooldown flag in the shared player-variables capability stops a second boost
 * from being queued while one is pending, as long as the capability is present.
 */
package net.allatix.moreelytras.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.allatix.moreelytras.MoreElytrasMod;
import net.allatix.moreelytras.network.MoreElytrasModVariables;

public class DiamondElytraChestplateTickEventProcedure {
    public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
        if (entity == null)
            return;
        // Keep the elytra from breaking and stop gliding once it is nearly worn out
        if (itemstack.m_41773_() >= itemstack.m_41776_() - 2) {
            // The value is set to the limit rather than only compared, so it stays there on later
            // calls. For example, with m_41776_() at 100, any value from 98 up is reset to 98.
            itemstack.m_41721_(itemstack.m_41776_() - 2);
            if (entity instanceof Player _player && _player.m_21255_())
                _player.m_36321_();
        }
        if (entity instanceof LivingEntity _livingEntity && (_livingEntity.m_21255_()
                && (!(entity.getCapability(MoreElytrasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new MoreElytrasModVariables.PlayerVariables())).SpeedCooldown))) {
            // The flag is set and synced before the task is queued, so calls during the 20-tick
            // window see it and skip.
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
                // Gliding is checked again because the entity may have landed during the delay,
                // and the flag above is cleared either way.
                if (entity instanceof LivingEntity _livingEntityNow && _livingEntityNow.m_21255_()) {
                    // For example, velocity (0.8, -0.1, 0.6) becomes (0.92, -0.1, 0.69), and the
                    // middle component is left unchanged.
                    entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() * 1.15, entity.m_20184_().m_7098_(),
                            entity.m_20184_().m_7094_() * 1.15));
                }
            });
        }
    }
}
