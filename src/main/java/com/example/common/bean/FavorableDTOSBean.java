package com.example.common.bean;

import java.io.Serializable;

/**
 * One discount entry of a pre-order or cart order; the app passes the list on as the server sent it.
 */
public class FavorableDTOSBean implements Serializable {
}
