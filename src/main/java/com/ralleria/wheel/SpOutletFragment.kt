/*
 * Holds two file-private argument key constants, visible only inside this file.
 */
package com.ralleria.wheel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
