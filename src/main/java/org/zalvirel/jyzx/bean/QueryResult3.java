/*
 * Declares no members; everything it holds comes from Base.
 */
package org.zalvirel.jyzx.bean;

public class QueryResult3 extends Base
{
}
