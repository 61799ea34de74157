/*
 * Declares no members; everything it holds comes from Base.
 */
package org.zalvirel.jyzx.bean;

public class PublishProject extends Base
{
}
