package com.qq.module.base;

/** Empty base of the app's component shells. */
public class ModuleBase {
}
