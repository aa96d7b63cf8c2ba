/*
 * Empty serializable base type with no fields or behavior of its own.
 */
package com.example.common.base;

import java.io.Serializable;

public class BaseBean implements Serializable {

}
