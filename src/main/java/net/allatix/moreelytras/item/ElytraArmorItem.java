package net.allatix.moreelytras.item;

import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * What the six elytra chestplates share: an armour material of plain values, gliding like an
 * elytra, and the armour texture named after the material.
 */
public abstract class ElytraArmorItem extends ArmorItem {
	private final String texture;

	protected ElytraArmorItem(String name, int durability, int defense, ArmorItem.Type type, Item.Properties properties) {
		// Each item builds its own material, and that material returns the same durability and
		// defence for every armour type.
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				return durability;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				return defense;
			}

			@Override
			public int m_6646_() {
				return 9;
			}

			@Override
			public SoundEvent m_7344_() {
				return SoundEvents.f_11674_;
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_151265_();
			}

			@Override
			public String m_6082_() {
				return name;
			}

			@Override
			public float m_6651_() {
				return 0;
			}

			@Override
			public float m_6649_() {
				return 0;
			}
		}, type, properties);
		// For example, "diamond_elytra" gives
		// more_elytras:textures/models/armor/diamond_elytra_layer_1.png. The same name is also the
		// material's name.
		this.texture = "more_elytras:textures/models/armor/" + name + "_layer_1.png";
	}

	/**
	 * Like an elytra, it flies while more than one point of durability is left.
	 */
	@Override
	public boolean canElytraFly(ItemStack stack, LivingEntity entity) {
		// With 528 it flies at damage 0 to 526 and stops at 527, one point short of the maximum.
		return stack.m_41773_() < stack.m_41776_() - 1;
	}

	/**
	 * On the server, every 20th tick of a flight wears one point of damage.
	 */
	@Override
	public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
		// The +1 wears the first point on flight tick 19, then on ticks 39 and 59. The client side
		// never changes damage here.
		if (!entity.m_9236_().m_5776_() && (flightTicks + 1) % 20 == 0)
			stack.m_41721_(stack.m_41773_() + 1);
		// Returning true on every tick keeps the flight going, whatever happened to the damage.
		return true;
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		// One texture serves every slot and layer type.
		return texture;
	}

	/**
	 * Client extensions whose worn model is a new one from the given constructor, on the part
	 * baked from the given layer.
	 */
	protected static IClientItemExtensions wornModel(ModelLayerLocation layer, Function<ModelPart, Model> model) {
		return new IClientItemExtensions() {
			@Override
			public Model getGenericArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
				return model.apply(Minecraft.m_91087_().m_167973_().m_171103_(layer));
			}
		};
	}
}
