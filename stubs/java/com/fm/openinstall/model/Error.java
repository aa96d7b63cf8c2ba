package com.fm.openinstall.model;

/**
 * Stand-in for OpenInstall's error model (not served by the package registry). Only its type is
 * used: the stand-in OpenInstall never reports an error.
 */
public class Error {
}
