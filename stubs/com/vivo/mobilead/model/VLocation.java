// Stand-in for the vivo ad SDK, which cannot be had here.
package com.vivo.mobilead.model;

public class VLocation {
}
