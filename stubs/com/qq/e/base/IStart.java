/* Stand-in for the ad SDK's marker interface of a launch activity (com.qq.e.base.IStart). */
package com.qq.e.base;

public interface IStart {
}
