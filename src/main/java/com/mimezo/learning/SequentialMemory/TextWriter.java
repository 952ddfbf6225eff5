package com.mimezo.learning.SequentialMemory;

/**
 * Type of the sequentialText field in SMAdvance and SMProficient; that field is never used.
 */
public class TextWriter {
}
