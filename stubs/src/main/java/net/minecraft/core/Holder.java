// Stand-in for Minecraft's Holder: a registry entry with its key; the same key always gives the same holder.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class Holder<T> {
	private final ResourceKey<T> key;
	private final T value;

	public Holder(ResourceKey<T> key, T value) {
		this.key = key;
		this.value = value;
	}

	public boolean m_203565_(ResourceKey<T> key) {
		return this.key.equals(key);
	}

	public T m_203334_() {
		return value;
	}

	public ResourceKey<T> key() {
		return key;
	}
}
