import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * The build's copy step (run by exec-maven-plugin, JDK source launcher): copies the .java/.kt
 * files of src/main/java named by the lists in build/sources/*.txt, and every file of stubs/src,
 * to target/src-main, which is what kotlinc and javac compile.
 *
 * <p>A list holds one glob a line, relative to src/main/java ({@code **} crosses folders);
 * a line starting with {@code !} excludes, and an exclude in any list wins; {@code #} starts a
 * comment.
 *
 * <pre>java tools/CopySources.java SRC LISTS_DIR STUBS_DIR OUT</pre>
 */
public final class CopySources {
  public static void main(String[] args) throws IOException {
    Path src = Path.of(args[0]), lists = Path.of(args[1]), stubs = Path.of(args[2]);
    Path out = Path.of(args[3]);
    List<PathMatcher> includes = new ArrayList<>(), excludes = new ArrayList<>();
    try (Stream<Path> files = Files.list(lists)) {
      for (Path list : files.filter(p -> p.toString().endsWith(".txt")).sorted().toList()) {
        for (String line : Files.readAllLines(list)) {
          line = line.strip();
          if (line.isEmpty() || line.startsWith("#")) continue;
          boolean exclude = line.startsWith("!");
          String glob = exclude ? line.substring(1).strip() : line;
          (exclude ? excludes : includes).add(FileSystems.getDefault().getPathMatcher("glob:" + glob));
        }
      }
    }
    int copied = copy(src, out, includes, excludes);
    int stubbed = Files.isDirectory(stubs)
        ? copy(stubs, out, List.of(FileSystems.getDefault().getPathMatcher("glob:**")), List.of()) : 0;
    System.out.println("CopySources: " + copied + " files of src/main/java, " + stubbed + " of stubs");
  }

  private static int copy(Path from, Path out, List<PathMatcher> includes, List<PathMatcher> excludes)
      throws IOException {
    int n = 0;
    try (Stream<Path> walk = Files.walk(from)) {
      for (Path file : walk.filter(Files::isRegularFile).toList()) {
        String name = file.getFileName().toString();
        if (!name.endsWith(".java") && !name.endsWith(".kt")) continue;
        Path rel = from.relativize(file);
        if (includes.stream().noneMatch(m -> m.matches(rel))) continue;
        if (excludes.stream().anyMatch(m -> m.matches(rel))) continue;
        Path target = out.resolve(rel.toString());
        Files.createDirectories(target.getParent());
        Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
        n++;
      }
    }
    return n;
  }
}
