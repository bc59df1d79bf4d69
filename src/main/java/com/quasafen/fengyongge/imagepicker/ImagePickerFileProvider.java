/*
 * Subclasses the androidx FileProvider unchanged, giving the picker its own provider class.
 */
package com.quasafen.fengyongge.imagepicker;

import androidx.core.content.FileProvider;

public class ImagePickerFileProvider extends FileProvider {
}
