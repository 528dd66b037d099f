/*
 * Declares an empty, non-final subclass of CoreComponent that other classes can extend.
 */
package com.qq.app.base;

import sdk.component.core.CoreComponent;

public class BaseComponent extends CoreComponent {
}
