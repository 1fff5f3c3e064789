/*
 * Keeps the stored pattern filters in a folder, one properties file per filter, and the names of
 * the enabled filters in the file "enabled.names". The folder is the system property
 * jaltalio.filters, by default .jaltalio/filters in the user's home.
 */
package jaltalio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

/**
 * The file-backed store of filters.
 */
class FilterStore {
  private static final String NAMES = "enabled.names";
  private static final String SUFFIX = ".filter";
  private static FilterStore instance;

  private final File folder;
  private final List<Filter> filters = new ArrayList<>();
  private final Properties enabledNames;

  /**
   * @return The store in the folder that the system property jaltalio.filters names
   */
  static synchronized FilterStore getInstance() {
    if (instance == null) {
      instance = new FilterStore(new File(System.getProperty("jaltalio.filters",
          System.getProperty("user.home") + "/.jaltalio/filters")));
    }
    return instance;
  }

  /**
   * Reads the filters saved in the folder.
   * @param folder The folder of the store
   */
  FilterStore(final File folder) {
    this.folder = folder;
    try {
      enabledNames = read(new File(folder, NAMES));
      final String[] files = folder.list();
      if (files != null) {
        Arrays.sort(files);
        for (final String file : files) {
          if (file.endsWith(SUFFIX)) {
            final Properties p = read(new File(folder, file));
            final String name = URLDecoder.decode(
                file.substring(0, file.length() - SUFFIX.length()), StandardCharsets.UTF_8);
            filters.add(new PatternFilter(name, FilterMode.valueOf(p.getProperty("mode")),
                enabledNames.containsKey(name), split(p.getProperty("patterns")),
                PatternMode.valueOf(p.getProperty("patternMode")),
                split(p.getProperty("items"))));
          }
        }
      }
    } catch (final IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /**
   * @return The stored filters
   */
  List<Filter> getFilters() {
    return filters;
  }

  /**
   * Stores the pattern filter, replacing a stored filter of the same name.
   * @param filter The PatternFilter to save
   * @throws FilterSaveException When writing fails
   */
  void saveFilter(final Filter filter) throws FilterSaveException {
    final PatternFilter pattern = (PatternFilter)filter;
    final Properties p = new Properties();
    p.setProperty("mode", pattern.getMode().name());
    p.setProperty("patternMode", pattern.getPatternMode().name());
    p.setProperty("patterns", String.join("\n", pattern.getPatterns()));
    p.setProperty("items", String.join("\n", pattern.getItems()));
    write(p, URLEncoder.encode(filter.getName(), StandardCharsets.UTF_8) + SUFFIX);
    filters.removeIf(f -> f.getName().equals(filter.getName()));
    filters.add(filter);
  }

  /**
   * Adds the names to the enabled filter names.
   * @param names The names of enabled filters
   * @throws FilterSaveException When writing fails
   */
  void saveNames(final Set<String> names) throws FilterSaveException {
    for (final String name : names) {
      enabledNames.setProperty(name, "true");
    }
    write(enabledNames, NAMES);
  }

  private void write(final Properties p, final String file) throws FilterSaveException {
    folder.mkdirs();
    try (OutputStream out = new FileOutputStream(new File(folder, file))) {
      p.store(out, null);
    } catch (final IOException e) {
      throw new FilterSaveException("Unable to write " + file, e);
    }
  }

  private static Properties read(final File file) throws IOException {
    final Properties p = new Properties();
    if (file.exists()) {
      try (InputStream in = new FileInputStream(file)) {
        p.load(in);
      }
    }
    return p;
  }

  private static Set<String> split(final String joined) {
    final Set<String> values = new LinkedHashSet<>();
    if (!joined.isEmpty()) {
      values.addAll(Arrays.asList(joined.split("\n")));
    }
    return values;
  }
}
