/*
 * Base of the replies that carry their fields at the top level of the body.
 */
package com.telvitro.jingmai.base;

public class BaseBindingNewResponse<T> {
}
