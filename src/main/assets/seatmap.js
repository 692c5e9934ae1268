// The seat map page: loads stadium.svg and answers the calls of SvgWebView (window.AndroidWebView is the
// app's bridge). Ids passed in are comma-joined; block ids from the app have no underscores.
var map = document.getElementById('map');
var clickable = {};

function svg() { return map.querySelector('svg'); }
function ids(list) { return list ? list.split(',').filter(function (id) { return id.length > 0; }) : []; }
function node(id) { return document.getElementById(id); }
function each(list, fn) { ids(list).forEach(function (id) { var n = node(id); if (n) fn(n); }); }
function bridge() { return window.AndroidWebView; }

function selectNode(id) { var n = node(id); if (n) n.scrollIntoView(); }
function setColorForAllBlocks(color) {
  Array.prototype.forEach.call(svg().querySelectorAll('.block'), function (n) { n.setAttribute('fill', color); });
}
function setColorForBlocks(color, blockIds) { each(blockIds, function (n) { n.setAttribute('fill', color); }); }
function setColorForSeats(color, seatIds) { each(seatIds, function (n) { n.setAttribute('fill', color); }); }
function selectSeat(color, seatIds) { setColorForSeats(color, seatIds); }
function unSelectSeat(color, seatIds) { setColorForSeats(color, seatIds); }
function showSeatsByIds(seatIds, isShow) {
  each(seatIds, function (n) { n.setAttribute('visibility', isShow ? 'visible' : 'hidden'); });
}
function showSeats(isShow) {
  Array.prototype.forEach.call(svg().querySelectorAll('.seat'), function (n) {
    n.setAttribute('visibility', isShow ? 'visible' : 'hidden');
  });
}
function setClickHandlerForBlocks(blockIds, isEnabled) {
  ids(blockIds).forEach(function (id) { clickable[id] = isEnabled; });
}

// Pads the page top, then hands every block and seat (at page scale 1) to the app.
function triggerExportSvgElements(paddingTop) {
  map.style.paddingTop = paddingTop;
  var origin = svg().getBoundingClientRect();
  var nodes = [];
  Array.prototype.forEach.call(svg().querySelectorAll('.block, .seat'), function (n) {
    var r = n.getBoundingClientRect();
    nodes.push({ id: n.id, x: r.left - origin.left, y: r.top + window.scrollY, width: r.width, height: r.height });
  });
  bridge().transferSvgNodesToKotlin(JSON.stringify(nodes), document.body.scrollWidth, map.scrollHeight);
}

document.addEventListener('click', function (e) {
  var n = e.target;
  if (n && n.classList && n.classList.contains('block') && clickable[n.id.replace(/_/g, '')]) {
    bridge().clickOnNode(n.id);
  }
});

var request = new XMLHttpRequest();
request.onload = function () {
  map.innerHTML = request.responseText;
  var box = svg().getBoundingClientRect();
  bridge().svgContentSize(window.innerWidth, window.innerHeight, box.width, box.height);
};
request.open('GET', 'stadium.svg');
request.send();
