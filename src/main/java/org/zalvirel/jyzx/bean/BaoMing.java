/*
 * Adds no fields, so only Base's resultCode and msg are carried.
 */
package org.zalvirel.jyzx.bean;

public class BaoMing extends Base{
}
