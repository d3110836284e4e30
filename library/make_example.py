#!/usr/bin/env python3
"""Writes the example library folder that the server SDK stand-in serves (stubs/.../LibraryServer.kt).

A library folder is what the user enters as the server address (a plain path or a file: URL). It
holds library.json and the files that it names by relative path:
  server        {"id", "name"}
  users         [{"id", "name", "password", "policy", "configuration", "primaryImage"}]
  items         items in the SDK's item form: id, name, type (Movie, Series, Season, Episode,
                MusicAlbum, Audio, PhotoAlbum, Photo, TvChannel, Program, CollectionFolder ...),
                parentId, collectionType for the top-level libraries, dates, genres, imageTags
                ({"Primary": "images/x.png"}), backdropImageTags, mediaSources with their
                mediaStreams (path: "media/x.mp4"), chapters, channelId/startDate/endDate for TV
  userData      each user's starting favourite/played/progress state of an item
  timers, seriesTimers, segments (intro/outro...), lyrics ({itemId: {"lyrics": [...]}}),
  trailers      each item's local trailers ({itemId: [items]}), outside the items' lists
Images are tiny PNGs and songs tiny WAVs written here; videos are made by ffmpeg when it is
installed (apt-get install ffmpeg), else left out of the media folder.

Usage: python3 library/make_example.py [OUTPUT_FOLDER]   (default: library/example)
"""
import json, math, os, shutil, struct, subprocess, sys, tempfile, uuid, wave, zlib

OUT = sys.argv[1] if len(sys.argv) > 1 else os.path.join(os.path.dirname(os.path.abspath(__file__)), "example")
NS = uuid.UUID("6f1b3a52-93c4-4e0e-8d6c-0b7a3e5d9a11")
TICKS = 10_000_000  # ticks per second


def uid(name):
    return uuid.uuid5(NS, name).hex


def png(path, rgb, w=16, h=24):
    raw = b"".join(b"\0" + bytes(rgb) * w for _ in range(h))
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xFFFFFFFF)
    data = b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0)) + \
        chunk(b"IDAT", zlib.compress(raw, 9)) + chunk(b"IEND", b"")
    with open(os.path.join(OUT, path), "wb") as f:
        f.write(data)


def wav(path, freq, seconds=1.0, rate=8000):
    with wave.open(os.path.join(OUT, path), "wb") as w:
        w.setnchannels(1); w.setsampwidth(1); w.setframerate(rate)
        w.writeframes(bytes(int(128 + 60 * math.sin(2 * math.pi * freq * i / rate)) for i in range(int(rate * seconds))))


def mp4(path, seconds=2, subtitles=()):
    """A video: mp4, or Matroska when it carries subtitle tracks (the .ass or SubRip texts given, in order)."""
    if not shutil.which("ffmpeg"):
        return
    with tempfile.TemporaryDirectory() as folder:
        inputs, maps = [], ["-map", "0", "-map", "1"]
        for number, (codec, _, text) in enumerate(subtitles, 2):
            sub = os.path.join(folder, f"{number}.{'ass' if codec == 'ass' else 'srt'}")
            with open(sub, "w") as f:
                f.write(text)
            inputs += ["-i", sub]
            maps += ["-map", str(number)]
        subprocess.run(["ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", f"testsrc=size=64x36:rate=10:duration={seconds}",
                        "-f", "lavfi", "-i", f"sine=frequency=440:duration={seconds}"] + inputs + maps + ["-c:v", "libx264", "-pix_fmt", "yuv420p",
                        "-c:a", "aac", "-b:a", "16k", "-c:s", "copy", "-shortest", "-fflags", "+bitexact", "-map_metadata", "-1",
                        os.path.join(OUT, path)], check=True)


os.makedirs(os.path.join(OUT, "images"), exist_ok=True)
os.makedirs(os.path.join(OUT, "media"), exist_ok=True)
items, colors = [], iter([(200, 80, 60), (60, 140, 200), (90, 180, 90), (220, 190, 60), (150, 90, 200), (40, 40, 40),
                          (240, 240, 240), (120, 60, 30), (30, 120, 120), (200, 100, 160), (100, 100, 220), (160, 160, 60)] * 8)


def image(key):
    path = f"images/{key}.png"
    png(path, next(colors))
    return path


def item(key, name, kind, parent=None, **fields):
    entry = {"id": uid(key), "name": name, "type": kind}
    if parent:
        entry["parentId"] = uid(parent)
    entry["imageTags"] = {"Primary": image(key)}
    entry.update(fields)
    items.append(entry)
    return entry


def video_source(key, seconds=2, subtitles=(), file=None):
    """A video's media source; with file, the source is that video of the library, made elsewhere, instead of a file of its own."""
    container = "mkv" if subtitles else "mp4"
    path = file or f"media/{key}.{container}"
    if not file:
        mp4(path, seconds, subtitles)
    return [{"id": uid(key + "/source"), "path": path, "container": container, "runTimeTicks": seconds * TICKS,
             "mediaStreams": [{"type": "Video", "index": 0, "codec": "h264", "profile": "High", "level": 10, "width": 64, "height": 36, "videoRangeType": "SDR"},
                              {"type": "Audio", "index": 1, "codec": "aac", "channels": 1, "language": "eng", "isDefault": True}] +
                             [{"type": "Subtitle", "index": number, "codec": codec, "language": "eng", "displayTitle": title}
                              for number, (codec, title, _) in enumerate(subtitles, 2)],
             "defaultAudioStreamIndex": 1}]


# Copper Sky's subtitles, inside its file: an .ass track (styled) and a text (SubRip) track, each one line over the whole film.
ASS = """[Script Info]
ScriptType: v4.00+
PlayResX: 64
PlayResY: 36

[V4+ Styles]
Format: Name, Fontname, Fontsize, PrimaryColour, SecondaryColour, OutlineColour, BackColour, Bold, Italic, Underline, StrikeOut, ScaleX, ScaleY, Spacing, Angle, BorderStyle, Outline, Shadow, Alignment, MarginL, MarginR, MarginV, Encoding
Style: Default,Arial,8,&H00FFFFFF,&H000000FF,&H00000000,&H00000000,0,0,0,0,100,100,0,0,1,1,0,2,2,2,2,1

[Events]
Format: Layer, Start, End, Style, Name, MarginL, MarginR, MarginV, Effect, Text
Dialogue: 0,0:00:00.00,0:00:02.00,Default,,0,0,0,,{\\i1}Under a copper sky{\\i0}
"""
SRT = "1\n00:00:00,000 --> 00:00:02,000\nThe sky turns copper\n"


def audio_source(key, freq):
    path = f"media/{key}.wav"
    wav(path, freq)
    return [{"id": uid(key + "/source"), "path": path, "container": "wav", "runTimeTicks": TICKS,
             "mediaStreams": [{"type": "Audio", "index": 0, "codec": "pcm_u8", "channels": 1, "sampleRate": 8000}]}]


def library(key, name, collection):
    return item(key, name, "CollectionFolder", collectionType=collection, isFolder=True, dateCreated="2024-01-01T00:00:00")


# Movies
library("movies", "Movies", "movies")
for key, name, year, genres, rating in [("amber-fields", "Amber Fields", 2019, ["Drama"], 7.1),
                                         ("brass-lantern", "Brass Lantern", 2021, ["Adventure", "Drama"], 6.4),
                                         ("copper-sky", "Copper Sky", 2015, ["Adventure"], 8.0)]:
    item(key, name, "Movie", "movies", mediaType="Video", productionYear=year, genres=genres, communityRating=rating,
         premiereDate=f"{year}-05-01T00:00:00", dateCreated=f"2024-02-0{year % 7 + 1}T10:00:00", runTimeTicks=2 * TICKS,
         officialRating="PG", overview=f"{name}, a short example film.", backdropImageTags=[image(key + "-backdrop")],
         mediaSources=video_source(key, subtitles=[("ass", "English (styled)", ASS), ("subrip", "English", SRT)] if key == "copper-sky" else ()),
         chapters=[{"startPositionTicks": 0, "name": "Start"}, {"startPositionTicks": TICKS, "name": "Middle"}])

# Brass Lantern's trailer: the film's own file under another item
film = next(entry for entry in items if entry["id"] == uid("brass-lantern"))
trailers = {film["id"]: [{"id": uid("brass-lantern-trailer"), "name": "Brass Lantern Trailer", "type": "Trailer", "mediaType": "Video",
                          "runTimeTicks": 2 * TICKS, "mediaSources": [dict(film["mediaSources"][0], id=uid("brass-lantern-trailer/source"))]}]}

# Shows: one series, two seasons
library("shows", "Shows", "tvshows")
item("harbor-lights", "Harbor Lights", "Series", "shows", isFolder=True, status="Continuing", genres=["Drama"],
     productionYear=2022, dateCreated="2024-03-01T10:00:00", backdropImageTags=[image("harbor-lights-backdrop")])
episodes = []
for season in (1, 2):
    item(f"harbor-lights-s{season}", f"Season {season}", "Season", "harbor-lights", isFolder=True, indexNumber=season,
         seriesId=uid("harbor-lights"), seriesName="Harbor Lights")
    for number in range(1, (3 if season == 1 else 2) + 1):
        key = f"harbor-lights-s{season}e{number}"
        episodes.append(key)
        item(key, f"Episode {number}", "Episode", f"harbor-lights-s{season}", mediaType="Video", indexNumber=number,
             parentIndexNumber=season, seriesId=uid("harbor-lights"), seriesName="Harbor Lights",
             seasonId=uid(f"harbor-lights-s{season}"), runTimeTicks=2 * TICKS,
             premiereDate=f"2022-0{season}-{number:02d}T20:00:00", dateCreated=f"2024-03-0{season}T1{number}:00:00",
             mediaSources=video_source(key))

# Music: an artist, an album with songs and lyrics
library("music", "Music", "music")
item("the-lanterns", "The Lanterns", "MusicArtist", "music", isFolder=True)
artist = [{"name": "The Lanterns", "id": uid("the-lanterns")}]
item("northern-tides", "Northern Tides", "MusicAlbum", "music", isFolder=True, albumArtist="The Lanterns",
     albumArtists=artist, artists=["The Lanterns"], productionYear=2020, dateCreated="2024-04-01T10:00:00")
for number, (key, name, freq) in enumerate([("tide-song", "Tide Song", 440), ("low-water", "Low Water", 330)], 1):
    item(key, name, "Audio", "northern-tides", mediaType="Audio", indexNumber=number, album="Northern Tides",
         albumId=uid("northern-tides"), albumArtist="The Lanterns", albumArtists=artist, artists=["The Lanterns"],
         runTimeTicks=TICKS, dateCreated=f"2024-04-01T10:0{number}:00", mediaSources=audio_source(key, freq))

# Photos
library("photos", "Photos", "photos")
item("harbor-trip", "Harbor Trip", "PhotoAlbum", "photos", isFolder=True)
for key, name in [("pier", "Pier"), ("lighthouse", "Lighthouse")]:
    item(key, name, "Photo", "harbor-trip", mediaType="Photo", dateCreated="2024-05-01T10:00:00")

# Live TV: channels, programs aired, airing (over a long span, so that it airs whenever the example
# runs) and upcoming, a recording, timers. A channel's stream is the recording's video, which it
# points at rather than holding a copy.
library("livetv", "Live TV", "livetv")
for number, key, name in [(1, "channel-one", "Channel One"), (2, "channel-two", "Channel Two")]:
    item(key, name, "TvChannel", "livetv", channelNumber=str(number), mediaType="Video",
         mediaSources=video_source(key, file="media/recorded-news.mp4"))
    for when, start, end in [("aired", "2020-01-01T20:00:00", "2020-01-01T21:00:00"),
                             ("airing", "2021-01-01T00:00:00", "2099-01-01T00:00:00"),
                             ("upcoming", "2099-01-01T00:00:00", "2099-01-01T01:00:00")]:
        item(f"{key}-{when}", f"{name} {when.capitalize()} Show", "Program", key, channelId=uid(key), channelName=name,
             startDate=start, endDate=end, isSeries=when != "aired", isNews=number == 2, seriesId=uid(f"{key}-series"))
item("recorded-news", "Recorded News", "Video", "livetv", mediaType="Video", channelId=uid("channel-two"),
     channelName="Channel Two", isNews=True, dateCreated="2024-06-01T10:00:00", mediaSources=video_source("recorded-news"))

alice, bob = uid("user/alice"), uid("user/bob")
library_json = {
    "server": {"id": uid("server"), "name": "Example Library"},
    "users": [
        {"id": alice, "name": "Alice", "password": "harbor", "policy": {"isAdministrator": True}, "primaryImage": image("user-alice"),
         "configuration": {"orderedViews": [uid("shows"), uid("movies")]}},
        {"id": bob, "name": "Bob", "password": ""},
        {"id": uid("user/carol"), "name": "Carol", "password": "tide", "policy": {"enableLiveTvAccess": False}},
    ],
    "items": items,
    "userData": [
        {"userId": alice, "itemId": uid("amber-fields"), "played": True, "playCount": 1, "lastPlayedDate": "2024-07-01T20:00:00"},
        {"userId": alice, "itemId": uid("brass-lantern"), "playbackPositionTicks": TICKS, "lastPlayedDate": "2024-07-02T20:00:00"},
        {"userId": alice, "itemId": uid("harbor-lights-s1e1"), "played": True, "playCount": 1, "lastPlayedDate": "2024-07-03T20:00:00"},
        {"userId": alice, "itemId": uid("tide-song"), "isFavorite": True},
        {"userId": bob, "itemId": uid("copper-sky"), "isFavorite": True},
    ],
    "timers": [{"id": uid("timer/one"), "name": "Channel One Upcoming Show", "channelId": uid("channel-one"),
                "channelName": "Channel One", "programId": uid("channel-one-upcoming"), "startDate": "2099-01-01T00:00:00",
                "endDate": "2099-01-01T01:00:00", "status": "New"}],
    "seriesTimers": [{"id": uid("series-timer/two"), "name": "Channel Two Airing Show", "channelId": uid("channel-two"),
                      "channelName": "Channel Two", "seriesId": uid("channel-two-series"), "recordNewOnly": True}],
    "segments": [{"id": uid("segment/intro"), "itemId": uid("harbor-lights-s1e2"), "type": "Intro", "startTicks": 0, "endTicks": TICKS // 2},
                 {"id": uid("segment/outro"), "itemId": uid("harbor-lights-s1e2"), "type": "Outro", "startTicks": 3 * TICKS // 2, "endTicks": 2 * TICKS}],
    "trailers": trailers,
    "lyrics": {uid("tide-song"): {"lyrics": [{"text": "The tide comes in", "start": 0}, {"text": "The tide goes out", "start": TICKS // 2}]}},
}
with open(os.path.join(OUT, "library.json"), "w") as f:
    json.dump(library_json, f, indent=1)
    f.write("\n")
print(f"wrote {len(items)} items to {OUT}")
