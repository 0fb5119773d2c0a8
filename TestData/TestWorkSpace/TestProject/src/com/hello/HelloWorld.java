/*
 * Prints the value that Compute.add returns for one plus one.
 */
package com.hello;

public class HelloWorld {
	public static void main(String[] args) {
		double result = Compute.add(1, 1) ;
        System.out.println("1 + 1 = " + result) ;
    }
}
