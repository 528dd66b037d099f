package com.qq.shared.base;

/** Empty base of the app's component shells. */
public class SharedBase {
}
