/*
 * Holds XML resource identifiers packed like the mipmap ones, with type byte 0x12 and entry
 * indices 0 through 4.
 */
package com.welnevia.motorcycle;

public final class R$xml {
  public static final int ad_file_paths = 0x7f120000;
  
  public static final int bga_photo_picker_file_paths = 0x7f120001;
  
  public static final int file_paths = 0x7f120002;
  
  public static final int gdt_file_path = 0x7f120003;
  
  public static final int network_security_config = 0x7f120004;
  
  private R$xml() {}
}
