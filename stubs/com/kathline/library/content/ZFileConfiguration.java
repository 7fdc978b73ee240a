// Stand-in for the file library's class ZFileConfiguration, which can't be had: its callers only
// declare a field of this type.
package com.kathline.library.content;

public class ZFileConfiguration {
}
