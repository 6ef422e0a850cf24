#!/usr/bin/perl
# Debian aapt2 (2.19) does not know <macro name="x">body</macro> (material >= 1.9): inline every
# @macro/x reference with its body and drop the definitions. Args: res dirs.
use strict; use warnings; use File::Find;
my (%macro, @files);
find(sub { push @files, $File::Find::name if /\.xml$/ }, @ARGV);
for my $f (@files) {
  next unless $f =~ m{/values[^/]*/[^/]+\.xml$};
  open my $h, '<', $f or die; local $/; my $s = <$h>; close $h;
  while ($s =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}sg) { $macro{$1} = $2; }
}
exit 0 unless %macro;
my $n = 0;
for my $f (@files) {
  open my $h, '<', $f or die; local $/; my $s = <$h>; close $h;
  next unless $s =~ /\@macro\/|<macro\b/;
  $s =~ s{\s*<macro\s+name="[^"]+"\s*>.*?</macro>}{}sg;
  for (1..10) { last unless $s =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $macro{$1} ? $macro{$1} : die "unknown macro $1 in $f"}ge; }
  open $h, '>', $f or die; print $h $s; close $h; $n++;
}
print "expand-macros: ", scalar(keys %macro), " macros inlined in $n files\n";
