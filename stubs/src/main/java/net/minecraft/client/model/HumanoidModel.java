// Stand-in for Minecraft 1.20.1's HumanoidModel: only named as the player's own armour model, which the stand-in does not draw.
package net.minecraft.client.model;

import net.minecraft.world.entity.LivingEntity;

public abstract class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
}
