/*
 * Declares an empty, non-final subclass of HostComponent that other classes can extend.
 */
package com.qq.host.base;

import sdk.component.host.HostComponent;

public class HostEntry extends HostComponent {
}
