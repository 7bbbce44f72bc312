/*
 * Holds the MainMenu entries that MenuResponse reads under its single key.
 */
package com.ralleria.wheel.common.api.response

import com.ralleria.wheel.businessObject.MainMenu

data class MenuObj(val data : List<MainMenu>)
