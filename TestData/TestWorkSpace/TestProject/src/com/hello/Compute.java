/*
 * Static helpers that return the sum or the difference of two doubles.
 */
package com.hello;

public class Compute {
	public static double add(double a, double b) {
		return a + b;
	}

	public static double sub(double a, double b) {
		return a - b;
	}
}
