// Stand-in for the KDS backend, written for tests and tries (not the real server).
// Captcha: random 5-character codes and the JPEG that shows one (java.awt, headless).
package stubserver;

import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.SecureRandom;

final class Captcha {
    private static final String ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final SecureRandom RND = new SecureRandom();

    private Captcha() {
    }

    static String newCode() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 5; i++) b.append(ALPHABET.charAt(RND.nextInt(ALPHABET.length())));
        return b.toString();
    }

    static byte[] jpeg(String code) {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(130, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(245, 245, 240));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setStroke(new BasicStroke(1.2f));
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(150 + RND.nextInt(80), 150 + RND.nextInt(80), 150 + RND.nextInt(80)));
            g.drawLine(RND.nextInt(130), RND.nextInt(44), RND.nextInt(130), RND.nextInt(44));
        }
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new Color(RND.nextInt(90), RND.nextInt(90), 60 + RND.nextInt(90)));
            g.drawString(String.valueOf(code.charAt(i)), 10 + i * 23, 32 + RND.nextInt(5) - 2);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
