package com.obbenix.gemstonehub.Activity.playDevice.gemstone.builder.edit;

/**
 * What a colour picked in EditBuilderActivity goes to: nothing, the background or the selected
 * piece.
 */
public enum EditBuilderColorEnum {
    EditBuilderColorEnum_None,
    EditBuilderColorEnum_Background,
    EditBuilderColorEnum_Ef
}
