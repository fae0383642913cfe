package tv.draralio.media.player_arm64;

public final class R {
  private R() {}

  public static final class string {
    public static final int ijkplayer_dummy=0x7f1001b1;

    private string() {}
  }
}
