// Stand-in for the Bukkit/Spigot 1.8 server API.
package org.bukkit.inventory;

import org.bukkit.Material;

/** Holds copies of the stacks it is given; an empty slot is null. */
public class PlayerInventory {
	private final ItemStack[] items = new ItemStack[36];
	/** Boots, leggings, chestplate, helmet. */
	private final ItemStack[] armor = new ItemStack[4];
	private int heldSlot;

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = copy(item);
	}

	/** Empties every slot that holds a stack equal to item. */
	public void remove(ItemStack item) {
		for (int slot = 0; slot < items.length; slot++) {
			if (item.equals(items[slot])) {
				items[slot] = null;
			}
		}
	}

	/**
	 * There is no range check here; Bukkit rejects a slot outside 0 to 8.
	 */
	public void setHeldItemSlot(int slot) {
		heldSlot = slot;
	}

	public ItemStack getItemInHand() {
		return items[heldSlot] == null ? new ItemStack(Material.AIR) : items[heldSlot];
	}

	public ItemStack[] getArmorContents() {
		return armor.clone();
	}

	public void setBoots(ItemStack item) {
		armor[0] = copy(item);
	}

	public void setLeggings(ItemStack item) {
		armor[1] = copy(item);
	}

	public void setChestplate(ItemStack item) {
		armor[2] = copy(item);
	}

	public void setHelmet(ItemStack item) {
		armor[3] = copy(item);
	}

	private static ItemStack copy(ItemStack item) {
		return item == null || item.getType() == Material.AIR ? null : new ItemStack(item);
	}
}
