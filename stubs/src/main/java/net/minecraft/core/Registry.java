// Stand-in for Minecraft's Registry: entries by name in the order they came, one Holder per key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public class Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder<T>> entries = new LinkedHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	public Holder<T> register(ResourceLocation name, T value) {
		Holder<T> holder = new Holder<>(ResourceKey.m_135785_(key, name), value);
		if (entries.putIfAbsent(name, holder) != null)
			throw new IllegalStateException("Duplicate entry " + name + " in " + key.location());
		return holder;
	}

	public T get(ResourceLocation name) {
		Holder<T> holder = entries.get(name);
		return holder == null ? null : holder.m_203334_();
	}

	public Set<ResourceLocation> keySet() {
		return entries.keySet();
	}

	public Stream<T> m_123024_() {
		return entries.values().stream().map(Holder::m_203334_);
	}

	public Holder<T> m_246971_(ResourceKey<T> key) {
		Holder<T> holder = entries.get(key.location());
		if (holder == null)
			throw new IllegalStateException("Missing key in " + this.key.location() + ": " + key.location());
		return holder;
	}
}
