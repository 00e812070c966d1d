/*
 * Abstract base for encoders that adds no members to Encoder.
 */
package app.image;

import app.codec.Encoder;

public abstract class BaseProtoEncoder implements Encoder {}
