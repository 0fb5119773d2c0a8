/*
 * JUnit 3 test case that checks Compute's add and sub by comparing each returned value to a
 * literal with ==. Its setUp and tearDown only call the TestCase versions.
 */
package com.hello;

import junit.framework.TestCase;

public class ComputeTest extends TestCase {

	@Override
	protected void setUp() throws Exception {
		super.setUp();
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}
	
	public void testAdd()
	{
		assertTrue(Compute.add(1, 1)== 2);
		assertTrue(Compute.add(2, 2)== 3);
		assertTrue(Compute.add(1, -1)== 0);
		assertTrue(Compute.add(0.1, 1)== 1.1);
	}
	
	public void testSub()
	{
		assertTrue(Compute.sub(1, 1)== 0);
		assertTrue(Compute.sub(1, -1)== 2);
		assertTrue(Compute.sub(0.1, 1)== -0.9);
	}
	
}
