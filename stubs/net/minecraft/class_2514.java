// Stand-in for Minecraft's AbstractNbtNumber.
package net.minecraft;

public abstract class class_2514 implements class_2520 {
	private final Number value;

	protected class_2514(Number value) {
		this.value = value;
	}

	public Number method_10702() {
		return value;
	}

	public float method_10700() {
		return value.floatValue();
	}

	public double method_10697() {
		return value.doubleValue();
	}
}
