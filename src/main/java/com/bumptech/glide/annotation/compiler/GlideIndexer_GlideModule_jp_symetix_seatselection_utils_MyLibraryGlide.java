/*
 * Empty public class with no fields, constructors or methods; it exists only as a named type.
 */
package com.bumptech.glide.annotation.compiler;

public class GlideIndexer_GlideModule_jp_symetix_seatselection_utils_MyLibraryGlide {
}
